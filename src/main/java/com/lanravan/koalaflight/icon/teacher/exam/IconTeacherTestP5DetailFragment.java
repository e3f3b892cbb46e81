/*
 * Shows one oral-interview question for a teacher to grade, with its text, picture, question
 * audio, answer audio, recorded suggestions and six ratings from level 2 to level 5.
 * setCurrentProblem must supply the question and its zero-based position before the view is
 * created, because onViewCreated fills the screen only when a question is present. setViews
 * registers the fragment with EventBus and wires six radio groups that each rewrite one level
 * string. Suggestions recorded in RecordSuggestionActivity arrive as events and build up in
 * suggessList. A later "current" event copies that list and the six levels into the host
 * activity's entry at currentPosition.
 */
package com.lanravan.koalaflight.icon.teacher.exam;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.TeacherSoundAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.bean.TeacherSuggesstionBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.icon.teacher.RecordSuggestionActivity;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconTeacherTestP5DetailFragment extends BaseFragment {

	@BindView(R.id.position)
	TextView							position;
	@BindView(R.id.title)
	TextView							title;
	@BindView(R.id.image)
	ImageView							image;
	@BindView(R.id.text)
	TextView							text;
	@BindView(R.id.questionPlay)
	ImageView							questionPlay;
	@BindView(R.id.titleLL)
	LinearLayout						titleLL;
	@BindView(R.id.stretbackscrollview)
	StretBackScrollView					stretbackscrollview;
	@BindView(R.id.resultPlay)
	ImageView							resultPlay;
	@BindView(R.id.addressLL)
	LinearLayout						addressLL;
	@BindView(R.id.ll)
	LinearLayout						ll;
	@BindView(R.id.addTalk)
	TextView							addTalk;
	@BindView(R.id.teacherRecyclerView)
	RecyclerView						teacherRecyclerView;

	@BindView(R.id.fyGroup)
	RadioGroup	fyGroup;
	@BindView(R.id.fyFive)
	RadioButton	fyFive;
	@BindView(R.id.fyFour)
	RadioButton	fyFour;
	@BindView(R.id.fyThree)
	RadioButton	fyThree;
	@BindView(R.id.fyTwo)
	RadioButton	fyTwo;
	@BindView(R.id.jgGroup)
	RadioGroup	jgGroup;
	@BindView(R.id.jgFive)
	RadioButton	jgFive;
	@BindView(R.id.jgFour)
	RadioButton	jgFour;
	@BindView(R.id.jgThree)
	RadioButton	jgThree;
	@BindView(R.id.jgTwo)
	RadioButton	jgTwo;
	@BindView(R.id.chGroup)
	RadioGroup	chGroup;
	@BindView(R.id.chFive)
	RadioButton	chFive;
	@BindView(R.id.chFour)
	RadioButton	chFour;
	@BindView(R.id.chThree)
	RadioButton	chThree;
	@BindView(R.id.chTwo)
	RadioButton	chTwo;
	@BindView(R.id.lcdGroup)
	RadioGroup	lcdGroup;
	@BindView(R.id.lcdFive)
	RadioButton	lcdFive;
	@BindView(R.id.lcdFour)
	RadioButton	lcdFour;
	@BindView(R.id.lcdThree)
	RadioButton	lcdThree;
	@BindView(R.id.lcdTwo)
	RadioButton	lcdTwo;
	@BindView(R.id.ljnlGroup)
	RadioGroup	ljnlGroup;
	@BindView(R.id.ljnlFive)
	RadioButton	ljnlFive;
	@BindView(R.id.ljnlFour)
	RadioButton	ljnlFour;
	@BindView(R.id.ljnlThree)
	RadioButton	ljnlThree;
	@BindView(R.id.ljnlTwo)
	RadioButton	ljnlTwo;
	@BindView(R.id.ydnlGroup)
	RadioGroup	ydnlGroup;
	@BindView(R.id.ydnlFive)
	RadioButton	ydnlFive;
	@BindView(R.id.ydnlFour)
	RadioButton	ydnlFour;
	@BindView(R.id.ydnlThree)
	RadioButton	ydnlThree;
	@BindView(R.id.ydnlTwo)
	RadioButton	ydnlTwo;

	/**
	 * Both set only by setCurrentProblem. currentPosition indexes the host activity's lists, is
	 * shown one-based, and is matched against incoming suggestion events.
	 */
	private ProblemAndAnswerSheet.ListsBean	currentProblem;
	private int								currentPosition;

	private TeacherSoundAdapter				teacherSoundAdapter;
	/**
	 * Suggestions received for this question. It grows in onDataSynEvent, shrinks when an item is
	 * deleted in the list, and is handed to the activity's entry on save.
	 */
	private List<TeacherSuggesstionBean>		suggessList	= new ArrayList<>();
	@BindView(R.id.cardLL)
	LinearLayout				cardLL;
	@BindView(R.id.chLL)
	LinearLayout				chLL;
	@BindView(R.id.fyLL)
	LinearLayout				fyLL;
	/**
	 * Each level keeps "4级" until its radio group reports a change. A group the teacher never
	 * touches is therefore saved as level 4.
	 */
	private String fyNum="4级";
	private String jgNum="4级";
	private String chNum="4级";
	private String lcdNum="4级";
	private String ljnlNum="4级";
	private String ydnlNum="4级";
	@BindView(R.id.jgLL)
	LinearLayout				jgLL;
	@BindView(R.id.lcdLL)
	LinearLayout				lcdLL;
	@BindView(R.id.ljnlLL)
	LinearLayout				ljnlLL;
	@BindView(R.id.ydnlLL)
	LinearLayout				ydnlLL;

	@Override
	public int getRootViewId() {
		return R.layout.test_teacher_p5_fragment;
	}

	/**
	 * Unregistering here stops events from reaching a fragment whose views are gone. The
	 * isRegistered check pairs with the one in setViews, so either method can run more than once.
	 */
	@Override
	public void onDestroyView() {
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroyView();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View v = super.onCreateView(inflater, container, savedInstanceState);
		// This fills every @BindView field and hooks up @OnClick. It has to run before
		// onViewCreated touches any view.
		ButterKnife.bind(this,v);
		return v;
	}

	@Override
	public void initData() {

	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// When no question was set, nothing is filled, the adapter is never created and the theme
		// colours are not applied.
		if (currentProblem != null) {
			initText();
			initList();
			initView(MyApplication.getInstance().isDarkTheme());
		}
	}

	/**
	 * The adapter starts with no data and shows rows only after suggestion events arrive. A
	 * one-column staggered grid lays the rows out as a plain vertical list.
	 */
	private void initList() {
		teacherSoundAdapter = new TeacherSoundAdapter(getActivity(),null);
		teacherRecyclerView.setAdapter(teacherSoundAdapter);
		StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
		mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		teacherRecyclerView.setLayoutManager(mLayoutManager);
		// setDelectEdit(true) makes row clicks come back as the delete callback below.
		teacherSoundAdapter.setEdit(false);
		teacherSoundAdapter.setDelectEdit(true);
		teacherSoundAdapter.setOnItemClick(new OnItemClick() {
			@Override
			public void onItemClick(int postion, Object messBeanList) {
				// The row is removed from the fragment's own list and from the list the adapter
				// passes back, then the adapter is redrawn. This keeps the suggestions saved later
				// in step with those on screen.
				suggessList.remove(postion);
				((List) messBeanList).remove(postion);
				teacherSoundAdapter.notifyDataSetChanged();
			}

			@Override
			public void onItemClick(int postion, Object messBeanList, Object data) {

			}
		});
	}

	private void initText() {

		IconTeacherTestP5Detailctivity activity = (IconTeacherTestP5Detailctivity) getActivity();
		// The header counts against the host activity's list size. For example, currentPosition 2
		// of 10 questions reads "口语面试3/10" and the title starts "3、". The title text is passed
		// through RSADataUtils.signData before display.
		position.setText("口语面试" + (currentPosition + 1) + "/" + activity.lists.size());
		title.setText((currentPosition + 1) + "、" + RSADataUtils.signData(currentProblem.getTitle()));
		// The picture is hidden when there is no thumbnail URL, but the Glide request below still
		// runs and can show the placeholder.
		image.setVisibility(!TextUtils.isEmpty(currentProblem.getThumbOne())?View.VISIBLE:View.GONE);
		Glide.with(getActivity()).load(currentProblem.getThumbOne())
				.placeholder(R.mipmap.logo_sim)
				.error(R.mipmap.logo_sim)
				.listener(new RequestListener<String, GlideDrawable>() {
					@Override
					public boolean onResourceReady(GlideDrawable arg0, String arg1, Target<GlideDrawable> arg2, boolean arg3, boolean arg4) {
						// The bound field can be null by the time Glide calls back. Returning
						// false leaves Glide to set the drawable as usual.
						if(image==null){
							return false;
						}
						ImageView mImageView = image;
						if (mImageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
							mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
						}
						// When waitForWidth returns true, this call stops and passes on a lambda
						// that reruns the callback with the same arguments. The height can then be
						// worked out later.
						if (ImageUtil.waitForWidth(mImageView, () -> onResourceReady(arg0, arg1, arg2, arg3, arg4))) {
							return false;
						}
						ViewGroup.LayoutParams params = mImageView.getLayoutParams();
						// The height is set to keep the picture's aspect ratio under FIT_XY. For
						// example, a 1000px-wide view with 20px side padding gives vw 960. A
						// 480×320 drawable then scales by 2.0 to 640, plus 10px top and bottom
						// padding, for a height of 660.
						int vw = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
						float scale = (float) vw / (float) arg0.getIntrinsicWidth();
						int vh = Math.round(arg0.getIntrinsicHeight() * scale) + mImageView.getPaddingTop() + mImageView.getPaddingBottom();
						params.height = vh;
						mImageView.setLayoutParams(params);
						return false;
					}

					@Override
					public boolean onException(Exception arg0, String arg1, Target<GlideDrawable> arg2,
							boolean arg3) {
						// Returning false lets Glide show the logo_sim error image.
						return false;
					}
				})
				.into(image);
	}

	/**
	 * Only colours and backgrounds change with the theme. It is called once from onViewCreated, so
	 * a later theme change has no effect until the view is created again.
	 */
	private void initView(boolean isDarkTheme) {
		if (isDarkTheme) {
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
	 * Runs on the main thread at priority 100. The two states are checked separately, not as
	 * else-if.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN,priority = 100)
	public void onDataSynEvent(EventBuss event) {
		if (event.getState() == EventBuss.NOTIFY_UP_TEACHER_SUGGESS) {
			TeacherSuggesstionBean mess = (TeacherSuggesstionBean) event.getMessage();
			// Every registered question fragment gets this event. Only the one whose position and
			// tag match the extras sent from addTalk keeps it, and a null message is ignored.
			if (mess != null && currentPosition == mess.getCurrentPosition() && TextUtils.equals("IconTeacherTestP5DetailFragment", mess.getFragment())) {
				suggessList.add(mess);
				// The whole accumulated list is passed each time, not only the new item.
				teacherSoundAdapter.appendAll(suggessList);
			}
		}
		// Each registered fragment saves into its own entry at currentPosition, so one event
		// stores every page that is still registered. teacher_answer is cleared, and the
		// suggestions and all six levels are written as they stand now.
		if (event.getState() == EventBuss.NOTIFY_UP_TEACHER_CURRENT) {
			((IconTeacherTestP5Detailctivity)getActivity()).lists.get(currentPosition).setTeacher_answer("");
			((IconTeacherTestP5Detailctivity)getActivity()).lists.get(currentPosition).setTeacherSuggessList(suggessList);
			((IconTeacherTestP5Detailctivity)getActivity()).lists.get(currentPosition).setFy(fyNum);
			((IconTeacherTestP5Detailctivity)getActivity()).lists.get(currentPosition).setJg(jgNum);
			((IconTeacherTestP5Detailctivity)getActivity()).lists.get(currentPosition).setCh(chNum);
			((IconTeacherTestP5Detailctivity)getActivity()).lists.get(currentPosition).setLcd(lcdNum);
			((IconTeacherTestP5Detailctivity)getActivity()).lists.get(currentPosition).setLjnl(ljnlNum);
			((IconTeacherTestP5Detailctivity)getActivity()).lists.get(currentPosition).setYdnl(ydnlNum);
		}
	}

	@OnClick({R.id.questionPlay,R.id.resultPlay,R.id.addTalk})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.questionPlay:
			// Both buttons share one player. The other button's icon is reset, and playback is
			// stopped when another clip played last, so only one clip plays at a time.
			resultPlay.setBackgroundResource(R.drawable.sound_animal4);
			if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), currentProblem.getMp3Url())) {
				Mp3PlayerUtils.stop();
			}
			// Nothing is played when the question has no audio URL.
			if (TextUtils.isEmpty(currentProblem.getMp3Url())) {
				return;
			}
			// The shared player's state picks the action. States 0 and 3 prepare and start the
			// clip from scratch, 1 pauses it and 2 resumes it, each swapping the button icon
			// between sound_animal5 and sound_animal4.
			if(Mp3PlayerUtils.state==0){
				Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5,R.drawable.sound_animal4, questionPlay, currentProblem.getMp3Url(),false);
				questionPlay.setBackgroundResource(R.drawable.sound_animal5);
				// The animation is started 200 ms later from a posted runnable. It reads whatever
				// background the button has at that moment and casts it to AnimationDrawable.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						AnimationDrawable animationDrawable=(AnimationDrawable)questionPlay.getBackground();
						animationDrawable.start();
					}
				},200);
			}else if(Mp3PlayerUtils.state==1){
				Mp3PlayerUtils.pause(R.drawable.sound_animal4, questionPlay);
			}else if(Mp3PlayerUtils.state==2){
				Mp3PlayerUtils.play(R.drawable.sound_animal5, questionPlay);
			}else if(Mp3PlayerUtils.state==3){
				Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5,R.drawable.sound_animal4, questionPlay, currentProblem.getMp3Url(),false);
				questionPlay.setBackgroundResource(R.drawable.sound_animal5);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						AnimationDrawable animationDrawable=(AnimationDrawable)questionPlay.getBackground();
						animationDrawable.start();
					}
				},200);
			}

			break;
		// Works the same as questionPlay, but plays the clip from getExt_option() and resets the
		// question button's icon instead.
		case R.id.resultPlay:
			questionPlay.setBackgroundResource(R.drawable.sound_animal4);
			if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), currentProblem.getExt_option())) {
				Mp3PlayerUtils.stop();
			}
			if(TextUtils.isEmpty(currentProblem.getExt_option())){
				return;
			}
			if(Mp3PlayerUtils.state==0){
				Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5,R.drawable.sound_animal4, resultPlay, currentProblem.getExt_option(),false);
				resultPlay.setBackgroundResource(R.drawable.sound_animal5);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						AnimationDrawable animationDrawable=(AnimationDrawable)resultPlay.getBackground();
						animationDrawable.start();
					}
				},200);
			}else if(Mp3PlayerUtils.state==1){
				Mp3PlayerUtils.pause(R.drawable.sound_animal4, resultPlay);
			}else if(Mp3PlayerUtils.state==2){
				Mp3PlayerUtils.play(R.drawable.sound_animal5, resultPlay);
			}else if(Mp3PlayerUtils.state==3){
				Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5,R.drawable.sound_animal4, resultPlay, currentProblem.getExt_option(),false);
				resultPlay.setBackgroundResource(R.drawable.sound_animal5);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						AnimationDrawable animationDrawable=(AnimationDrawable)resultPlay.getBackground();
						animationDrawable.start();
					}
				},200);
			}
			break;
		case R.id.addTalk:
			// Opens the recorder with the same position and fragment tag that onDataSynEvent later
			// checks on the returned suggestion.
			Intent it = new Intent(getContext(), RecordSuggestionActivity.class);
			it.putExtra("currentPosition",currentPosition);
			it.putExtra("fragment","IconTeacherTestP5DetailFragment");
			startActivity(it);
			break;
		}
	}

	/**
	 * The isRegistered guard prevents double registration if this runs again. The listeners fire
	 * only on a change of selection, so a button checked before they are attached never updates
	 * its level string.
	 */
	@Override
	public void setViews() {
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		// Each group maps its four buttons to "2级" to "5级"; for example, checking fyTwo sets fyNum
		// to "2级". Any other id leaves the value as it was. The five groups below follow the same
		// pattern.
		fyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.fyTwo:
						fyNum="2级";
						break;
					case R.id.fyThree:
						fyNum="3级";
						break;
					case R.id.fyFour:
						fyNum="4级";
						break;
					case R.id.fyFive:
						fyNum="5级";
						break;
				}
			}
		});
		jgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.jgTwo:
						jgNum="2级";
						break;
					case R.id.jgThree:
						jgNum="3级";
						break;
					case R.id.jgFour:
						jgNum="4级";
						break;
					case R.id.jgFive:
						jgNum="5级";
						break;
				}
			}
		});
		chGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.chTwo:
						chNum="2级";
						break;
					case R.id.chThree:
						chNum="3级";
						break;
					case R.id.chFour:
						chNum="4级";
						break;
					case R.id.chFive:
						chNum="5级";
						break;
				}
			}
		});
		lcdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.lcdTwo:
						lcdNum="2级";
						break;
					case R.id.lcdThree:
						lcdNum="3级";
						break;
					case R.id.lcdFour:
						lcdNum="4级";
						break;
					case R.id.lcdFive:
						lcdNum="5级";
						break;
				}
			}
		});
		ljnlGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.ljnlTwo:
						ljnlNum="2级";
						break;
					case R.id.ljnlThree:
						ljnlNum="3级";
						break;
					case R.id.ljnlFour:
						ljnlNum="4级";
						break;
					case R.id.ljnlFive:
						ljnlNum="5级";
						break;
				}
			}
		});
		ydnlGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.ydnlTwo:
						ydnlNum="2级";
						break;
					case R.id.ydnlThree:
						ydnlNum="3级";
						break;
					case R.id.ydnlFour:
						ydnlNum="4级";
						break;
					case R.id.ydnlFive:
						ydnlNum="5级";
						break;
				}
			}
		});
	}

	/**
	 * This only stores the values and does not refresh views that already exist. To be shown, it
	 * must be called before onViewCreated.
	 */
	public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, int currentPosition) {
		this.currentProblem = currentProblem;
		this.currentPosition = currentPosition;
	}

}
