package app.provider2;

import app.scan5.ScanConverter;
import app.scan5.ScanResultConverter;
import app.clean.scan.CleanScanner;
import app.clean.scan.ScanResultHandler;
import media.scan.cache.BatteryTask;

/**
 * {@link ComponentProvider} 的默认实现，每次调用都会创建新的组件实例。
 */
public final class ComponentFactory implements ComponentProvider {

    @Override
    public ScanResultHandler getCache() {
        // Returns a new CleanScanner on every call, so callers never share handler state through
        // this factory.
        return new CleanScanner();
    }

    @Override
    public Source getSource() {
        // Also new on every call; keep a reference if one shared instance is needed.
        return new BatteryTask();
    }

    @Override
    public ScanConverter getDecoder() {
        return new ScanResultConverter();
    }
}
