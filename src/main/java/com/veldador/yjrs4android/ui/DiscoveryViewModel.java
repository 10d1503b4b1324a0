/*
 * Holds the discovery page's LiveData and asks the repository to load a DiscoveryBean into it.
 */
package com.veldador.yjrs4android.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.veldador.yjrs4android.base.BaseViewModel;
import com.veldador.yjrs4android.base.RepositoryImpl;
import com.veldador.yjrs4android.base.Resource;
import com.veldador.yjrs4android.bean.DiscoveryBean;

/**
 * 发现
 */
public class DiscoveryViewModel extends BaseViewModel<RepositoryImpl> {
    public DiscoveryViewModel(@NonNull Application application) {
        super(application);
    }

    private MutableLiveData<Resource<DiscoveryBean>> mDiscoveryLiveData;

    public void getDiscovery() {
        // Passes the lazily created LiveData and the token stored under "token" in SPUtils, so
        // results land on the same instance the fragment observes.
        getRepository().getDiscovery(getDiscoveryLiveData(), SPUtils.getInstance().getString("token"));
    }


    /**
     * Created once and reused, so repeated loads and every observer share one instance.
     */
    public MutableLiveData<Resource<DiscoveryBean>> getDiscoveryLiveData() {
        if (mDiscoveryLiveData == null) {
            mDiscoveryLiveData = new MutableLiveData<>();
        }
        return mDiscoveryLiveData;
    }
}
