// Stand-in for AndroidUn7zip's com.hzy.lib7z.IExtractCallback (library not served by the registry).
package com.hzy.lib7z;

public interface IExtractCallback {
    void onStart();

    void onGetFileNum(int fileNum);

    void onProgress(String name, long size);

    void onError(int errorCode, String message);

    void onSucceed();
}
