// Stand-in for OkGo's StringCallback (com.lzy.okgo.callback.StringCallback), not served by Maven Central: receives
// the body of a post as a string, on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {
    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
        Throwable exception = response.getException();
        if (exception != null) exception.printStackTrace();
    }
}
