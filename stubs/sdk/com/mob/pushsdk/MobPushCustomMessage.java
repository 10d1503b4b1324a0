// Stand-in for MobPush's custom (in-app) message (com.mob.pushsdk); the stand-in delivers none.
package com.mob.pushsdk;

public class MobPushCustomMessage {
}
