package defPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The player area of the player row binding (app/ui/binding6/ItemPlayerBinding), which only looks
 * it up; no file hands it anything to play.
 */
public class PlayerView extends FrameLayout {

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
