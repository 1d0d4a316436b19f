/*
 * Declares callbacks only: progress show and hide, a failure message, a question page model, a
 * common-question list, closeRefresh, and the no-argument isSetWithdrawCode and noSetWithdrawCode
 * pair.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.GetCommonQuestion;
import com.syvirex.merchant.model.GetQuestionPageBean;
import java.util.List;

/**
 * Callbacks of GetQuestionPagePresenter to CommonIssueActivity, ActivityHelpFeedback
 */
public interface GetQuestionPageView {
    void hideProgress();
    void getQuestionPage(GetQuestionPageBean getQuestionPageBean);
    void getCodeFail(String msg);
    void showProgress(String msg);
    void getCommonQuestion(List<GetCommonQuestion> getCommonQuestions);
    void isSetWithdrawCode();
    void noSetWithdrawCode();
    void closeRefresh();
}
