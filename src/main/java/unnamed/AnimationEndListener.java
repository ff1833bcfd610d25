/*
 * Animator listener that, when a slide-out finishes, sets the VodFlowController's panel or bottom
 * view to GONE, reaching the controller through the dispatcher's target.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.github.tvbox.osc.player.controller.VodFlowController;

/** Hides the panel (0) or the bottom view (1) when its slide-out ends. */
public class AnimationEndListener extends AnimatorListenerAdapter {
    public final MultiTypeDispatcher dispatcher;

    /**
     * 0 selects panelView; every other value selects bottomView.
     */
    public final int which;

    public AnimationEndListener(MultiTypeDispatcher dispatcher, int which) {
        this.dispatcher = dispatcher;
        this.which = which;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Assumes target holds a VodFlowController; any other object throws ClassCastException
        // here.
        VodFlowController c = (VodFlowController) dispatcher.target;
        (which == 0 ? c.panelView : c.bottomView).setVisibility(View.GONE);
    }
}
