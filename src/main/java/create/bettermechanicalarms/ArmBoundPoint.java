/*
 * Lets an interaction point be handed the arm whose settings it applies.
 */
package create.bettermechanicalarms;

import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlockEntity;

public interface ArmBoundPoint {
    void betterarms$bindArm(ArmBlockEntity arm);
}
