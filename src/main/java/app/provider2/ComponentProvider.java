package app.provider2;

import app.scan5.ScanConverter;
import app.clean.scan.ScanResultHandler;

/**
 * 扫描流程组件的供应接口。
 */
public interface ComponentProvider {

    /**
     * Returns the handler that receives scan results.
     */
    ScanResultHandler getCache();

    Source getSource();

    ScanConverter getDecoder();
}
