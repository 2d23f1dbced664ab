package com.pelsalio.moyuapp.ui.cashout;

import com.pelsalio.moyuapp.ui.acountCard.activity.AcountCardActivity;

/**
 * 管理提现账号 of a guild manager: the guild's income is paid to the manager's own withdrawal account, so
 * this is the account card screen.
 */
public class ManaCOAccountActivity extends AcountCardActivity {
}
