package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.github.tvbox.osc.player.controller.LiveController;

/** Hides the live controller's top bar (0) or bottom bar (1) once it has slid out. */
public class AnimListener extends AnimatorListenerAdapter {
    public final TypedHolder holder;
    public final int which;

    public AnimListener(TypedHolder holder, int which) {
        this.holder = holder;
        this.which = which;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        LiveController controller = (LiveController) holder.value;
        (which == 0 ? controller.topBar : controller.bottomBar).setVisibility(View.GONE);
    }
}
