/*
 * Holds the parameters of an activity request: activity_id, pid, sid and two include flags. The
 * fields are public and are also wrapped by getters and setters, so direct writes and setter calls
 * change the same state.
 */
package com.jb.taoquan.services.model.ele;

public class EleActivityRequest {
  public String activity_id;
  public String pid;
  public String sid;

  public String getActivity_id() {
    return activity_id;
  }

  public String getPid() {
    return pid;
  }

  public String getSid() {
    return sid;
  }

  public boolean isInclude_qr_code() {
    return include_qr_code;
  }

  public boolean isInclude_wx_img() {
    return include_wx_img;
  }

  public void setActivity_id(String activity_id) {
    this.activity_id = activity_id;
  }

  public void setInclude_qr_code(boolean include_qr_code) {
    this.include_qr_code = include_qr_code;
  }

  public void setInclude_wx_img(boolean include_wx_img) {
    this.include_wx_img = include_wx_img;
  }

  public void setPid(String pid) {
    this.pid = pid;
  }

  public void setSid(String sid) {
    this.sid = sid;
  }

  /**
   * These primitive flags default to false until set.
   */
  public boolean include_qr_code;
  public boolean include_wx_img;
}
