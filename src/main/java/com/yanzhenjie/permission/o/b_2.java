package com.yanzhenjie.permission.o;

import android.content.Context;
import android.content.Intent;

/**
 * <p>Starts activities and provides a context.</p>
 */

public interface b_2 {

    void a(Intent intent);

    Context b();

    /**
     * The result is delivered to whatever component the implementation starts from, keyed by
     * requestCode.
     */
    void a(Intent intent, int requestCode);
}
