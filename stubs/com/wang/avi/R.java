// Stand-in for the AVLoadingIndicatorView library's R (the library is not served): its app_name is the app's.
package com.wang.avi;

public final class R {
    public static final class string {
        public static final int app_name = com.uniapi.gptgo.R.string.app_name;
    }
}
