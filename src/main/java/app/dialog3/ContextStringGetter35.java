package app.dialog3;

import android.content.Context;

import app.codec3.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextStringGetter35 extends Lambda<String> implements Function1<Context,String> {

    public static final ContextStringGetter35  INSTANCE =new ContextStringGetter35();

     @Override
     public final String invoke(Context context) {
          Intrinsics.checkNotNullParameter(context,StringDecoder.decode(""));

          String string = context.getString(ResourceIds.resourceId1B);
          Intrinsics.checkNotNullExpressionValue(string,StringDecoder.decode(""));

          return string;
     }

     public ContextStringGetter35(){
            super(1);
     }

}
