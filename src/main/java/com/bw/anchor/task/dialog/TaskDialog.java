package com.bw.anchor.task.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bw.anchor.task.TaskFragment;
import com.cLive.video.R;

import unnamed.ResourceHelper;

/**
 * The room's task sheet (written from its callers: the room's task icons add it with the argument "key_type",
 * R.string.task_type_live or task_type_gift). It shows TaskFragment at the live or the free-gift tab.
 */
public class TaskDialog extends DialogFragment {
    public static final String KEY_TYPE = "key_type";

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        return inflater.inflate(R.layout.dialog_task, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle state) {
        view.findViewById(R.id.ivClose).setOnClickListener(v -> dismissAllowingStateLoss());
        if (state == null) {
            String type = getArguments() == null ? null : getArguments().getString(KEY_TYPE);
            int index = ResourceHelper.getString(R.string.task_type_gift).equals(type) ? 1 : 0;
            getChildFragmentManager().beginTransaction().replace(R.id.layoutTaskContainer, TaskFragment.newInstance(index)).commitNow();
        }
    }
}
