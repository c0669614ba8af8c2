// Stand-in for Fresco 1.13.0 (com.facebook.fresco), served by Maven Central but unable to run under Robolectric:
// Fresco.initialize -> SoLoader.init throws NullPointerException (ApplicationInfo.nativeLibraryDir is null there),
// and the pipeline needs libimagepipeline.so ("couldn't find DSO to load"). This one fetches and decodes with the framework.
package com.facebook.common.executors;

import java.util.concurrent.Executor;

public class CallerThreadExecutor implements Executor {

    private static final CallerThreadExecutor sInstance = new CallerThreadExecutor();

    public static CallerThreadExecutor getInstance() {
        return sInstance;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
