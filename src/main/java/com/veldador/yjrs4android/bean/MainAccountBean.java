/*
 * Wraps one boolean mainAccount flag, false until set, exposed through an is and set pair.
 */
package com.veldador.yjrs4android.bean;

//是否是主账户
public class MainAccountBean {
    private boolean mainAccount;

    public boolean isMainAccount() {
        return mainAccount;
    }

    public void setMainAccount(boolean mainAccount) {
        this.mainAccount = mainAccount;
    }
}
