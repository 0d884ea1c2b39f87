package com.bw.anchor.register;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.bw.framework.net.model.Result;
import com.bw.framework.user.model.User;

import unnamed.AnchorApi;
import unnamed.LoggerHolder;
import unnamed.RegisterRequestMapper;

/** The register screens' requests: saving the new anchor's profile (PUT api/saveAnchor). */
public class RegisterViewModel extends ViewModel {

    /** Sends the whole user; the answer is the saved user. */
    public LiveData<Result<User>> saveAnchor(User user) {
        return ((AnchorApi) LoggerHolder.logger.create(AnchorApi.class)).saveAnchor(RegisterRequestMapper.map(user));
    }
}
