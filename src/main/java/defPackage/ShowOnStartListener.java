package defPackage;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;
import app.ui.binding6.AvatarItemBinding;

public final class ShowOnStartListener implements Animator.AnimatorListener {
        public final AvatarItemBinding $this_with;

        public ShowOnStartListener(AvatarItemBinding avatarItemBinding) {
            this.$this_with = avatarItemBinding;
        }

        @Override // android.animation.Animator.AnimatorListener
        public void onAnimationCancel(Animator animation) {
            Intrinsics.checkParameterIsNotNull(animation, StringDecoder.decode(""));
        }

        @Override // android.animation.Animator.AnimatorListener
        public void onAnimationEnd(Animator animation) {
            Intrinsics.checkParameterIsNotNull(animation, StringDecoder.decode(""));
        }

        @Override // android.animation.Animator.AnimatorListener
        public void onAnimationRepeat(Animator animation) {
            Intrinsics.checkParameterIsNotNull(animation, StringDecoder.decode(""));
        }

        @Override // android.animation.Animator.AnimatorListener
        public void onAnimationStart(Animator animation) {
            Intrinsics.checkParameterIsNotNull(animation, StringDecoder.decode(""));
            View view = this.$this_with.avatarImage;
            Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
            view.setVisibility(0);
        }
    }
