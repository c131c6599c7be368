package obtadex;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import services.core.internal.registry.ServiceRegistry;

import app.privacy.callbacks.ShortcutLauncher;
import app.codec3.StringDecoder;

public final class CleanComponent$1 extends Lambda<Unit> implements Function1<ServiceRegistry, Unit> {
	public static final CleanComponent$1 INSTANCE = new CleanComponent$1();

	public CleanComponent$1() {
		super(1);
	}

	@Override
	public Unit invoke(ServiceRegistry p1) {
		this.register((ServiceRegistry)p1);
		return Unit.INSTANCE;
	}

	public final void register(ServiceRegistry locked) {
		Intrinsics.checkNotNullParameter(locked, StringDecoder.decode(""));
		ModuleInitializer module = ModuleInitializer.INSTANCE;
		if(module != null) {
			// The launcher is published under its interface while the registry lock is held.
			Lock lock = locked.getLock();
			lock.lock();
			try {
				ServiceRegistry.INSTANCE.getServices().put(ShortcutLauncher.class, module);
				Unit unit = Unit.INSTANCE;
			} finally {
				lock.unlock();
			}
		}
	}
}
