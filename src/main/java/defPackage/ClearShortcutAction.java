package defPackage;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.codec3.StringDecoder;

public final class ClearShortcutAction extends Lambda implements Function0{
	public final ShortcutMenuActivity activity;

	public final void launch(){
		Intent intent=new Intent(StringDecoder.decode(""));
		activity.startActivity(intent);
	}

	@Override
	public Object invoke(){
		launch();
		return Unit.INSTANCE;
	}

	public ClearShortcutAction(ShortcutMenuActivity activity){
		super(0);
		this.activity=activity;
	}
}
