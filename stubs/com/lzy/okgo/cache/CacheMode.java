// Stand-in for OkGo's CacheMode (com.lzy.okgo.cache.CacheMode), not served by Maven Central.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Follow the HTTP cache rules of the client. */
    DEFAULT
}
