// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: a fixed-size list that refuses null.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Objects;

/**
 * clear() throws UnsupportedOperationException in this stub; the game's NonNullList refills every
 * slot with the fill value.
 */
public class NonNullList<E> extends AbstractList<E> {
	private final Object[] elements;

	private NonNullList(int size, E fill) {
		elements = new Object[size];
		Arrays.fill(elements, Objects.requireNonNull(fill));
	}

	public static <E> NonNullList<E> withSize(int size, E fill) {
		return new NonNullList<>(size, fill);
	}

	@SuppressWarnings("unchecked")
	public E get(int index) {
		return (E) elements[index];
	}

	public E set(int index, E element) {
		E old = get(index);
		elements[index] = Objects.requireNonNull(element);
		return old;
	}

	public int size() {
		return elements.length;
	}
}
