package com.galbevo.digimecum.digimecummobile.util;

/**
 * Hides the system UI of an activity. AboutActivity only keeps a field of it, so it has no members.
 */
public class SystemUiHider {
}
