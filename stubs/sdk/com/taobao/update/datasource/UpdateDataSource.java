// Stand-in for the Taobao update SDK's UpdateDataSource (com.taobao.update.datasource). A manual
// check finds no update: there is no update server here.
package com.taobao.update.datasource;

public class UpdateDataSource {
    private static final UpdateDataSource INSTANCE = new UpdateDataSource();

    public static UpdateDataSource getInstance() {
        return INSTANCE;
    }

    public void startManualUpdate(boolean background) {
    }
}
