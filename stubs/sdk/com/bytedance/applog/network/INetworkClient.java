// Stand-in for the analytics SDK's INetworkClient (com.bytedance.applog.network): the app only passes it through
// AppLog, so it has no members here.
package com.bytedance.applog.network;

public interface INetworkClient {
}
