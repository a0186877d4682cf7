/*
 * Carries a MainModel. DYRecommendFragment answers it by resetting its pager and loading again.
 */
package com.jb.taoquan.events;

import com.jb.taoquan.model.main.MainModel;

public class PullEvent {
    public MainModel model;

    public MainModel getModel() {
        return model;
    }

    public void setModel(MainModel model) {
        this.model = model;
    }

    public PullEvent(MainModel model) {

        this.model = model;
    }
}
