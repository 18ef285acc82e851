/*
 * Holds a method handle, built once when the class loads, that adds a slot to any Container from
 * code outside its subclasses.
 */
package de.ixralia.modifiable_armor.container;

import com.google.common.base.Throwables;

import de.ixralia.modifiable_armor.helpers.MCPNames;
import de.ixralia.modifiable_armor.helpers.SRGConstants;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public class CommonMethodHandles {

	public static final MethodHandle containerAddSlot;

	static {
		try {
			// Container.addSlotToContainer is protected, so it is made accessible through reflection
			Method method = Container.class.getDeclaredMethod(MCPNames.method(SRGConstants.M_ADD_SLOT_TO_CONTAINER), Slot.class);
			method.setAccessible(true);
			// asType fixes the signature to (Container, Slot) returning void, so callers can use
			// invokeExact with exactly those types.
			containerAddSlot = MethodHandles.publicLookup().unreflect(method).asType(
					MethodType.methodType(void.class, Container.class, Slot.class));
		} catch (Throwable x) {
			// Any failure aborts class initialisation, so the handle is never left unset.
			throw Throwables.propagate(x);
		}
	}


	private CommonMethodHandles() {}
}
