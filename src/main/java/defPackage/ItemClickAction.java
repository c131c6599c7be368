package defPackage;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.codec3.StringDecoder;

public final class ItemClickAction extends Lambda implements Function1{
	public final ShortcutMenuActivity activity;
	public final int position;

	public final void onClick(View it){
		Intrinsics.checkNotNullParameter(it, StringDecoder.decode("Chg="));
		((ShortcutMenuActivity.MenuItem)ShortcutMenuActivity.itemsOf(activity).get(position)).getAction().invoke();
	}

	@Override
	public Object invoke(Object view){
		onClick((View)view);
		return Unit.INSTANCE;
	}

	public ItemClickAction(ShortcutMenuActivity activity, int position){
		super(1);
		this.activity=activity;
		this.position=position;
	}
}
