package com.lorretec;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Encoding {
    public static final Charset charset = StandardCharsets.UTF_8;
}
