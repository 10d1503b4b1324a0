package com.veldador.yjrs4android.bean;

/**
 * 支付宝授权结果；现有代码只把它作为 LiveData 的类型使用
 */
public class AuthResult {
}
