package com.ed.utils;

/**
 * The signed-in 360 user.
 */
public class QihooUserInfo {
}
