package com.ixlevio.lcyy_android

import android.os.FileObserver
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

/**
 * FileObserver under the tests. Robolectric's own shadow opens an inotify instance for each observer
 * and never closes it; Sentry makes one at each start of MainActivity, so a whole test run used up
 * the machine's inotify instances (128 per user). The app watches no files itself.
 */
@Implements(FileObserver::class)
class FileObserverWithoutInotify {
    @Implementation
    protected fun __constructor__(files: List<File>, mask: Int) {
    }

    @Implementation
    protected fun startWatching() {
    }

    @Implementation
    protected fun stopWatching() {
    }
}
