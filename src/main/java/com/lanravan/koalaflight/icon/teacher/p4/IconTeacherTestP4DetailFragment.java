/*
 * Shows one question of a teacher's test and records the teacher's grading of it. It displays the
 * question's position and decoded title, and plays either the question audio or the result audio
 * through the shared Mp3PlayerUtils player. It also collects five level ratings from radio groups
 * and a list of suggestions that arrive over EventBus. setCurrentProblem has to be called before
 * the view is created, otherwise onViewCreated and initData leave the view unfilled. setViews
 * registers the fragment on EventBus and onDestroyView unregisters it. A NOTIFY_UP_TEACHER_CURRENT
 * event copies the ratings and suggestions into the host activity's lists entry at
 * currentPosition.
 */
package com.lanravan.koalaflight.icon.teacher.p4;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.TeacherSoundAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.bean.TeacherSuggesstionBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.icon.teacher.RecordSuggestionActivity;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 教员答题详情
 *
 */

public class IconTeacherTestP4DetailFragment extends BaseFragment {
	/**
	 * ButterKnife fills these fields in onCreateView. Each of the five rating dimensions has a
	 * container, four buttons named for levels Five down to Two, and the RadioGroup whose listener
	 * in setViews reads them.
	 */
	@BindView(R.id.chLL)
	LinearLayout chLL;
	@BindView(R.id.chFive)
	RadioButton chFive;
	@BindView(R.id.chFour)
	RadioButton chFour;
	@BindView(R.id.chThree)
	RadioButton chThree;
	@BindView(R.id.chTwo)
	RadioButton chTwo;
	@BindView(R.id.chGroup)
	RadioGroup chGroup;
	@BindView(R.id.fyLL)
	LinearLayout fyLL;
	@BindView(R.id.fyFive)
	RadioButton fyFive;
	@BindView(R.id.fyFour)
	RadioButton fyFour;
	@BindView(R.id.fyThree)
	RadioButton fyThree;
	@BindView(R.id.fyTwo)
	RadioButton fyTwo;
	@BindView(R.id.fyGroup)
	RadioGroup fyGroup;
	@BindView(R.id.jgLL)
	LinearLayout jgLL;
	@BindView(R.id.jgFive)
	RadioButton jgFive;
	@BindView(R.id.jgFour)
	RadioButton jgFour;
	@BindView(R.id.jgThree)
	RadioButton jgThree;
	@BindView(R.id.jgTwo)
	RadioButton jgTwo;
	@BindView(R.id.jgGroup)
	RadioGroup jgGroup;
	@BindView(R.id.lcdLL)
	LinearLayout lcdLL;
	@BindView(R.id.lcdFive)
	RadioButton lcdFive;
	@BindView(R.id.lcdFour)
	RadioButton lcdFour;
	@BindView(R.id.lcdThree)
	RadioButton lcdThree;
	@BindView(R.id.lcdTwo)
	RadioButton lcdTwo;
	@BindView(R.id.lcdGroup)
	RadioGroup lcdGroup;
	@BindView(R.id.ljnlLL)
	LinearLayout ljnlLL;
	@BindView(R.id.ljnlFive)
	RadioButton ljnlFive;
	@BindView(R.id.ljnlFour)
	RadioButton ljnlFour;
	@BindView(R.id.ljnlThree)
	RadioButton ljnlThree;
	@BindView(R.id.ljnlTwo)
	RadioButton ljnlTwo;
	@BindView(R.id.ljnlGroup)
	RadioGroup ljnlGroup;
	/**
	 * cardLL, addressLL, text and ll are the views initView recolours for the dark or light theme.
	 */
	@BindView(R.id.cardLL)
	LinearLayout cardLL;
	@BindView(R.id.position)
	TextView position;
	@BindView(R.id.questionPlay)
	ImageView questionPlay;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.titleLL)
	LinearLayout titleLL;
	@BindView(R.id.resultPlay)
	ImageView resultPlay;
	@BindView(R.id.teacherRecyclerView)
	RecyclerView teacherRecyclerView;
	@BindView(R.id.stretbackscrollview)
	StretBackScrollView stretbackscrollview;
	@BindView(R.id.addTalk)
	TextView addTalk;
	@BindView(R.id.addressLL)
	LinearLayout addressLL;
	@BindView(R.id.text)
	TextView text;
	@BindView(R.id.ll)
	LinearLayout ll;
	/**
	 * 当前题目的序号
	 */
	private int currentPosition;
	/**
	 * 当前题目
	 */
	private ProblemAndAnswerSheet.ListsBean currentProblem;
	/**
	 * 建议列表
	 */
	private List<TeacherSuggesstionBean> suggessList = new ArrayList<>();
	/**
	 * Created in initList. It shows the suggestions with deletion enabled, and its item clicks
	 * remove entries.
	 */
	private TeacherSoundAdapter teacherSoundAdapter;
	/**
	 * Each rating starts as "4级" and keeps that value until its group reports a change. Whatever
	 * value it holds is written back on NOTIFY_UP_TEACHER_CURRENT, so an untouched group is stored
	 * as "4级".
	 */
	private String fyNum = "4级";
	private String jgNum = "4级";
	private String chNum = "4级";
	private String lcdNum = "4级";
	private String ljnlNum = "4级";

	/**
	 * Builds a one-column vertical staggered grid with an adapter that starts with null data.
	 * Suggestions are added later by onDataSynEvent.
	 */
	private void initList() {
		teacherSoundAdapter = new TeacherSoundAdapter(getActivity(), null);
		teacherRecyclerView.setAdapter(teacherSoundAdapter);
		StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
		staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
		teacherRecyclerView.setLayoutManager(staggeredGridLayoutManager);
		teacherSoundAdapter.setEdit(false);
		teacherSoundAdapter.setDelectEdit(true);

		//删除已经添加好的建议
		teacherSoundAdapter.setOnItemClick(new OnItemClick() {
			@Override
			public void onItemClick(int position, Object data) {
				// Removes the entry at the same index from the fragment's own list and from the
				// list the adapter passes as data. suggessList is what gets written back to the
				// activity, so it must lose the deleted suggestion too.
				suggessList.remove(position);
				((List<TeacherSuggesstionBean>) data).remove(position);
				teacherSoundAdapter.notifyDataSetChanged();
			}

			@Override
			public void onItemClick(int position, Object data, Object object) {

			}
		});
	}

	/**
	 * Both play buttons share one static player. Tapping one resets the other button's icon, and
	 * stops playback if the player's current URL is not this button's URL. Mp3PlayerUtils.state
	 * then chooses the action: 0 or 3 starts a fresh prepareAndplay, 1 pauses and 2 resumes.
	 */
	@OnClick({R.id.addTalk, R.id.questionPlay, R.id.resultPlay})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.resultPlay:
				//复原图片
				questionPlay.setBackgroundResource(R.drawable.sound_animal4);
				if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), currentProblem.getExt_option())) {
					Mp3PlayerUtils.stop();
				}
				// An empty result URL returns after the stop check, so nothing plays and the other
				// icon stays reset.
				if (TextUtils.isEmpty(currentProblem.getExt_option())) {
					return;
				}
				switch (Mp3PlayerUtils.state) {
					case 0:
						Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, resultPlay, currentProblem.getExt_option(), false);
						resultPlay.setBackgroundResource(R.drawable.sound_animal5);
						// The animation starts 200 ms after the background is switched to
						// sound_animal5. The cast throws ClassCastException if that background is
						// not an AnimationDrawable.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								AnimationDrawable animationDrawable = (AnimationDrawable) resultPlay.getBackground();
								animationDrawable.start();
							}
						}, 200);
						break;
					case 1:
						Mp3PlayerUtils.pause(R.drawable.sound_animal4, resultPlay);
						break;
					case 2:
						Mp3PlayerUtils.play(R.drawable.sound_animal5, resultPlay);
						break;
					case 3:
						Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, resultPlay, currentProblem.getExt_option(), false);
						resultPlay.setBackgroundResource(R.drawable.sound_animal5);
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								AnimationDrawable animationDrawable = (AnimationDrawable) resultPlay.getBackground();
								animationDrawable.start();
							}
						}, 200);
						break;
				}
				break;
			// Same flow as resultPlay, but for the question audio from getMp3Url, and it resets
			// resultPlay's icon instead.
			case R.id.questionPlay:
				resultPlay.setBackgroundResource(R.drawable.sound_animal4);
				if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), currentProblem.getMp3Url())) {
					Mp3PlayerUtils.stop();
				}
				if (TextUtils.isEmpty(currentProblem.getMp3Url())) {
					return;
				}
				switch (Mp3PlayerUtils.state) {
					case 0:
						Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, questionPlay, currentProblem.getMp3Url(), false);
						questionPlay.setBackgroundResource(R.drawable.sound_animal5);
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								AnimationDrawable animationDrawable = (AnimationDrawable) questionPlay.getBackground();
								animationDrawable.start();
							}
						}, 200);
						break;
					case 1:
						Mp3PlayerUtils.pause(R.drawable.sound_animal4, questionPlay);
						break;
					case 2:
						Mp3PlayerUtils.play(R.drawable.sound_animal5, questionPlay);
						break;
					case 3:
						Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, questionPlay, currentProblem.getMp3Url(), false);
						questionPlay.setBackgroundResource(R.drawable.sound_animal5);
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								AnimationDrawable animationDrawable = (AnimationDrawable) questionPlay.getBackground();
								animationDrawable.start();
							}
						}, 200);
						break;
				}
				break;
			//添加建议
			case R.id.addTalk:
				// Only the index travels to RecordSuggestionActivity. The finished suggestion
				// comes back as a NOTIFY_UP_TEACHER_SUGGESS event carrying that index, and
				// onDataSynEvent matches it against currentPosition.
				Intent intent = new Intent(getContext(), RecordSuggestionActivity.class);
				intent.putExtra("currentPosition", currentPosition);
				startActivity(intent);
				break;
		}
	}

	/**
	 * Runs on the main thread with priority 100. A suggestion is kept only when its
	 * getCurrentPosition equals this fragment's index. A NOTIFY_UP_TEACHER_CURRENT event
	 * overwrites the host's entry for this index: it sets teacher_answer to "", stores the
	 * suggessList reference itself, and stores the five current level strings.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
	public void onDataSynEvent(EventBuss eventBuss) {
		if (eventBuss.getState() == EventBuss.NOTIFY_UP_TEACHER_SUGGESS) {
			TeacherSuggesstionBean teacherSuggestionBean = (TeacherSuggesstionBean) eventBuss.getMessage();
			if (teacherSuggestionBean != null && currentPosition == teacherSuggestionBean.getCurrentPosition()) {
				suggessList.add(teacherSuggestionBean);
				// The whole accumulated suggessList is handed to appendAll each time, not just the
				// new item.
				teacherSoundAdapter.appendAll(suggessList);
			}
		}

		//把当前题目的评分和建议写回列表
		if (eventBuss.getState() == EventBuss.NOTIFY_UP_TEACHER_CURRENT) {
			((IconTeacherTestP4Detailctivity) getActivity()).lists.get(currentPosition).setTeacher_answer("");

			((IconTeacherTestP4Detailctivity) getActivity()).lists.get(currentPosition).setTeacherSuggessList(suggessList);

			((IconTeacherTestP4Detailctivity) getActivity()).lists.get(currentPosition).setFy(fyNum);
			((IconTeacherTestP4Detailctivity) getActivity()).lists.get(currentPosition).setJg(jgNum);
			((IconTeacherTestP4Detailctivity) getActivity()).lists.get(currentPosition).setCh(chNum);
			((IconTeacherTestP4Detailctivity) getActivity()).lists.get(currentPosition).setLcd(lcdNum);
			((IconTeacherTestP4Detailctivity) getActivity()).lists.get(currentPosition).setLjnl(ljnlNum);
		}
	}

	/**
	 * The counter is one-based. For example, with currentPosition 2 and a list of 10 questions,
	 * position reads titleStr followed by " 3/10", and title starts with "3、" before the signData
	 * output.
	 */
	private void initText() {
		IconTeacherTestP4Detailctivity iconTeacherTestP4Detailctivity = (IconTeacherTestP4Detailctivity) getActivity();
		position.setText(iconTeacherTestP4Detailctivity.titleStr + " " + (currentPosition + 1) + "/" + iconTeacherTestP4Detailctivity.lists.size());
		title.setText((currentPosition + 1) + "、" + RSADataUtils.signData(currentProblem.getTitle()));
	}

	/**
	 * The flag comes from MyApplication.isDarkTheme in onViewCreated. Dark mode uses white text on
	 * corner99 backgrounds, and light mode uses dark text on corner33.
	 */
	private void initView(boolean isNight) {
		if (isNight) {
			position.setTextColor(getResources().getColor(R.color.white));
			title.setTextColor(getResources().getColor(R.color.white));
			addressLL.setBackgroundResource(R.drawable.corner99);
			cardLL.setBackgroundResource(R.drawable.corner99);
			text.setTextColor(getResources().getColor(R.color.searchhead));
			ll.setBackgroundResource(R.color.text_black);
		} else {
			position.setTextColor(getResources().getColor(R.color.dark));
			title.setTextColor(getResources().getColor(R.color.dark));
			addressLL.setBackgroundResource(R.drawable.corner33);
			cardLL.setBackgroundResource(R.drawable.corner33);
			text.setTextColor(getResources().getColor(R.color.dark));
			ll.setBackgroundResource(R.color.line_color);
		}
	}

	/**
	 * Changes the alpha of the whole activity window, not just this fragment. The value stays
	 * until another call sets it again, for example to 1.0.
	 */
	public void backgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
		lp.alpha = bgAlpha; //0.0-1.0
		getActivity().getWindow().setAttributes(lp);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Binding has to happen before any bound field is used. It also connects onViewClicked to
		// the three clickable views.
		ButterKnife.bind(this, view);
		return view;
	}
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Without setCurrentProblem none of the text, list or theme setup runs.
		if (currentProblem != null) {
			initText();
			initList();
			initView(MyApplication.getInstance().isDarkTheme());
		}
	}

	@Override
	public int getRootViewId() {
		return R.layout.test_teacher_p4_fragment;
	}


	@Override
	public void onDestroyView() {
		// The check is needed because registration happens only in setViews.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroyView();
	}

	/**
	 * Stores the question and its zero-based index. Call it before the view is created so that
	 * onViewCreated and initData can use them.
	 */
	public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, int currentPosition) {
		this.currentProblem = currentProblem;
		this.currentPosition = currentPosition;
	}
	@Override
	public void initData() {//设置数据
		// Like onViewCreated, nothing is set without setCurrentProblem.
		if (currentProblem == null) {
			return;
		}
		// Sets the same title text that initText builds.
		title.setText((currentPosition + 1) + "、" + RSADataUtils.signData(currentProblem.getTitle()));
	}
	@Override
	public void setViews() {
		// The guard prevents a second registration if setViews runs again, because EventBus throws
		// when a subscriber registers twice.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		// Each listener maps the checked button to a level string; for example, checking fyTwo
		// sets fyNum to "2级". An id not listed in the switch leaves the value unchanged.
		fyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.fyFive:
						fyNum = "5级";
						break;
					case R.id.fyFour:
						fyNum = "4级";
						break;
					case R.id.fyThree:
						fyNum = "3级";
						break;
					case R.id.fyTwo:
						fyNum = "2级";
						break;
				}
			}
		});
		jgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.jgFive:
						jgNum = "5级";
						break;
					case R.id.jgFour:
						jgNum = "4级";
						break;
					case R.id.jgThree:
						jgNum = "3级";
						break;
					case R.id.jgTwo:
						jgNum = "2级";
						break;
				}
			}
		});
		chGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.chFive:
						chNum = "5级";
						break;
					case R.id.chFour:
						chNum = "4级";
						break;
					case R.id.chThree:
						chNum = "3级";
						break;
					case R.id.chTwo:
						chNum = "2级";
						break;
				}
			}
		});
		lcdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.lcdFive:
						lcdNum = "5级";
						break;
					case R.id.lcdFour:
						lcdNum = "4级";
						break;
					case R.id.lcdThree:
						lcdNum = "3级";
						break;
					case R.id.lcdTwo:
						lcdNum = "2级";
						break;
				}
			}
		});
		// The last group follows the same pattern. After this, all five ratings track their groups
		// until the next write-back event.
		ljnlGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.ljnlFive:
						ljnlNum = "5级";
						break;
					case R.id.ljnlFour:
						ljnlNum = "4级";
						break;
					case R.id.ljnlThree:
						ljnlNum = "3级";
						break;
					case R.id.ljnlTwo:
						ljnlNum = "2级";
						break;
				}
			}
		});
	}
}
