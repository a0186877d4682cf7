/*
 * Generic result with a public integer retcode, message text and a payload of type T; toString
 * renders all three, showing data through its own toString or as null.
 */
package com.jb.okgo.model;

import java.io.Serializable;

public class TargetResponse<T> implements Serializable {
        private static final long serialVersionUID = 5213230387175987834L;
        public int retcode;
        public String retmsg;
        public T data;

        @Override
        public String toString() {
                return "TargetResponse{" +
                        "retcode=" + retcode +
                        ", retmsg='" + retmsg + '\'' +
                        ", data=" + data +
                        '}';
        }
}
