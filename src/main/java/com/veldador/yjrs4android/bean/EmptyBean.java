package com.veldador.yjrs4android.bean;

/**
 * Has no fields; only the type of an instance carries meaning.
 */
public class EmptyBean {
}
