/*
 * Holds the LiveData that MemberActivity observes. getMember runs the repository call
 * synchronously and publishes the returned array as a MemberResult, which the activity's observer
 * turns into an activity result.
 */
package com.xr.testxr.ui.member;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.xr.testxr.data.member.MemberRepository;

public class MemberViewModel extends ViewModel {

    private MutableLiveData<MemberFormState> memberFormState = new MutableLiveData<>();
    private MutableLiveData<MemberResult> memberResult = new MutableLiveData<>();
    private MemberRepository memberRepository;

    public MemberViewModel(MemberRepository memberRepository) {
        this.memberRepository = memberRepository;
    }

    public LiveData<MemberFormState> getMemberFormState() {
        return memberFormState;
    }

    public LiveData<MemberResult> getMemberResult() {
        return memberResult;
    }

    public void getMember(MemberActivity memberActivity, String[] member) {
            // setValue must be called on the main thread, and it notifies active observers before
            // returning. The array is wrapped as res, which leaves error null even if the
            // repository returns null.
            String[] result = memberRepository.getMember(memberActivity, member);
            memberResult.setValue(new MemberResult(result));
    }

}
