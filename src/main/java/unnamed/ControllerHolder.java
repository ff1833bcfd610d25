/*
 * Mutable holder for one VodController reference, null until assigned.
 */
package unnamed;

import com.github.tvbox.osc.player.controller.VodController;

public class ControllerHolder {
    public VodController controller;
}
