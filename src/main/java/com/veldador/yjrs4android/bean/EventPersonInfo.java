package com.veldador.yjrs4android.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * LiveEventBus event with no data; posting the type itself is the signal.
 */
public class EventPersonInfo implements LiveEvent {
}
