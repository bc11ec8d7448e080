package com.galtara.engine.events;

/** Sent when a finished round may go on to the next screen. */
public class ContinueMessage extends RoundMessage {
}
