/*
 * Checks three sets of rules on components that part builds in the closed state. These are the
 * door rules of CompositeComponent, the first-of-type lookup and reset of
 * DefaultComponentRegistry, and the delayed open of DelayedControlComponent.
 */
package vehicle.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import ru.melritra.domain.model.assets.vehicle.components.CompositeComponent;
import ru.melritra.domain.model.assets.vehicle.components.DelayedControlComponent;

public class VehicleControlRulesTest {

    /**
     * Every part starts closed, and the third argument is always passed as 0.
     */
    private static CompositeComponent part(ComponentType type) {
        return new CompositeComponent(type, DoorState.CLOSE, 0);
    }

    @Test
    public void compositeMovesItsChildrenOnlyOnAChangeAndResetAlwaysCloses() {
        CompositeComponent doors = part(ComponentType.DRIVER_DOOR);
        CompositeComponent left = part(ComponentType.REAR_LEFT_DOOR);
        CompositeComponent right = part(ComponentType.REAR_RIGHT_DOOR);
        doors.addChild(left);
        doors.addChild(right);

        // Opening the parent from closed opens both children and the parent.
        doors.openComponent();
        assertEquals(DoorState.OPEN, left.getState());
        assertEquals(DoorState.OPEN, right.getState());
        assertEquals(DoorState.OPEN, doors.getState());

        left.closeComponent();
        // The parent is already open, so opening it again does not reach the children, and left
        // stays closed.
        doors.openComponent();
        assertEquals(DoorState.CLOSE, left.getState());

        doors.closeComponent();
        assertEquals(DoorState.CLOSE, right.getState());
        right.openComponent();
        // Likewise, a second close of an already closed parent leaves right open.
        doors.closeComponent();
        assertEquals(DoorState.OPEN, right.getState());

        // reset closes child and parent whatever their state.
        doors.reset();
        assertEquals(DoorState.CLOSE, right.getState());
        assertEquals(DoorState.CLOSE, doors.getState());
    }

    @Test
    public void registryGivesTheFirstComponentOfATypeAndResetsThemAll() {
        CompositeComponent first = part(ComponentType.HOOD);
        CompositeComponent second = part(ComponentType.HOOD);
        CompositeComponent trunk = part(ComponentType.TRUNK);
        DefaultComponentRegistry registry = new DefaultComponentRegistry.Builder()
                .addComponent(first).addComponent(second).addComponent(trunk).result;

        // Two HOOD parts are registered and the lookup gives the one added first. A type never
        // added gives null.
        assertSame(first, registry.getComponent(ComponentType.HOOD));
        assertSame(trunk, registry.getComponent(ComponentType.TRUNK));
        assertNull(registry.getComponent(ComponentType.BODY));

        second.openComponent();
        trunk.openComponent();
        // reset reaches every registered part, including the second HOOD that the lookup never
        // returns.
        registry.reset();
        assertEquals(DoorState.CLOSE, second.getState());
        assertEquals(DoorState.CLOSE, trunk.getState());
    }

    @Test
    public void delayedComponentOpensTheWrappedPartOnlyAfterItsDelay() throws InterruptedException {
        CompositeComponent charger = part(ComponentType.EV_CHARGER_CONNECTED);
        DelayedControlComponent delayed =
                new DelayedControlComponent(charger, 300L, ComponentType.EV_CHARGER_CONNECTED, DoorState.CLOSE);

        delayed.openComponent();
        // Right after openComponent the wrapped part is still closed, because of the 300 ms delay.
        assertEquals(DoorState.CLOSE, charger.getState());
        // Polls up to 100 times 50 ms, about 5 s.
        for (int i = 0; i < 100 && delayed.getState() != DoorState.OPEN; i++) {
            Thread.sleep(50);
        }
        assertEquals(DoorState.OPEN, charger.getState());
        assertEquals(DoorState.OPEN, delayed.getState());

        delayed.closeComponent();
        // Close takes effect at once, without the delay.
        assertEquals(DoorState.CLOSE, charger.getState());

        // Closed again while the open is still waiting: the part stays closed.
        delayed.openComponent();
        delayed.closeComponent();
        // 600 ms, twice the delay, gives a pending open time to fire if the close had not stopped
        // it.
        Thread.sleep(600);
        assertEquals(DoorState.CLOSE, charger.getState());
        assertEquals(DoorState.CLOSE, delayed.getState());
    }
}
