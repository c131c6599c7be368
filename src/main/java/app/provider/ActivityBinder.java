/*
 * Returns the DataService class object; the null fallback is reached only if the try block throws
 * an Exception.
 */
package app.provider;

import androidx.tabmanagers.cores.DataService;
import app.contract.ServiceClassProvider;

/**
 * 返回数据服务类。
 */
public final class ActivityBinder implements ServiceClassProvider {
    @Override
    public Class<?> serviceClass() {
        try {
            return DataService.class;
        }catch (Exception ignored){
        }
        return null;
    }
}
