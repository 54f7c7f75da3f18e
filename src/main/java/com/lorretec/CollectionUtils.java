package com.lorretec;

import java.util.ArrayList;
import java.util.Arrays;

public final class CollectionUtils {
    @SafeVarargs
    public static <T> ArrayList<T> asArrayList(T... values) {
        return new ArrayList<>(Arrays.asList(values));
    }
}
