/*
 * Lets ViewModelProvider build MemberViewModel with a repository from
 * MemberRepository.getInstance, which receives a new MemberDataSource on each create call.
 */
package com.xr.testxr.ui.member;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.data.member.MemberDataSource;
import com.xr.testxr.data.member.MemberRepository;

/**
 * ViewModel provider factory to instantiate MemberViewModel.
 * Required given MemberViewModel has a non-empty constructor
 */
public class MemberViewModelFactory implements ViewModelProvider.Factory {

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts ViewModel.class itself; any unrelated class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(MemberViewModel.class)) {
            return (T) new MemberViewModel(MemberRepository.getInstance(new MemberDataSource()));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
