/*
 * Zero-argument Kotlin function that fetches the current Context from ScanEngine. Its shared
 * instance is the initializer for ContextAware's lazy field, so the engine is queried once per
 * ContextAware.
 */
package app.provider;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.clean.ScanEngine;

public final class RegistrantAction extends Lambda<Context> implements Function0<Context> {
    public static final RegistrantAction instance = new RegistrantAction();

    public RegistrantAction(){
        super(0);
    }

    @Override
    public Context invoke() {
        return ScanEngine.INSTANCE.getContext();
    }
}
