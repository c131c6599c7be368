package defPackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;
import app.ui.binding6.AvatarItemBinding;

public final class HideOnEndListener extends AnimatorListenerAdapter {
        public final AvatarItemBinding $this_with;
        public final Function0<Unit> $action;

        public HideOnEndListener(AvatarItemBinding avatarItemBinding, Function0<Unit> action) {
            this.$this_with = avatarItemBinding;
            this.$action = action;
        }

        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
        public void onAnimationEnd(Animator animation) {
            View view = this.$this_with.avatarImage;
            Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
            view.setVisibility(8);
            this.$action.invoke();
        }
    }
