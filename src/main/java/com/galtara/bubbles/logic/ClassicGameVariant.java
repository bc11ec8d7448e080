package com.galtara.bubbles.logic;

/** The loop id of a classic game played in the A/B test's variant. */
public final class ClassicGameVariant {
}
