/*
 * Base class giving subclasses a Context resolved through RegistrantAction on the first context()
 * call, then reused.
 */
package app.provider;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ContextAware {
    // 首次使用时才从扫描引擎取 Context
    public final Lazy<Context> contextLazy = LazyKt.lazy(RegistrantAction.instance);

    public final Context context(){
        return contextLazy.getValue();
    }
}
