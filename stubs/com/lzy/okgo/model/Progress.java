// Stand-in for OkGo's com.lzy.okgo.model.Progress: download progress of a FileCallback.
package com.lzy.okgo.model;

public class Progress {
    /** Total length in bytes, -1 when the server gives none. */
    public long totalSize;
    public long currentSize;
}
