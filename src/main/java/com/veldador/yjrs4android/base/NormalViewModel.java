/*
 * Concrete BaseViewModel that uses the plain BaseModel type as its repository.
 */
package com.veldador.yjrs4android.base;

import android.app.Application;

import androidx.annotation.NonNull;

public class NormalViewModel extends BaseViewModel<BaseModel> {
    public NormalViewModel(@NonNull Application application) {
        super(application);
    }
}
