/*
 * Implements FragmentComponent in the same shape as the activity component. A Builder takes a
 * FragmentModule and an AppComponent, build insists on both, and initialize wires a
 * DoubleCheck-cached Activity provider from the fragment module. Each of the five inject overloads
 * forwards to a helper. The helper constructs a new presenter and passes it with the fragment to
 * BaseMvpFragment_MembersInjector.injectMPresenter. Presenters are therefore per-call instances,
 * whereas getActivity returns one Activity per component.
 */
package com.jalvivan.detectivepainter.dragger.component;

import android.app.Activity;

import com.jalvivan.detectivepainter.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.detectivepainter.dragger.module.FragmentModule;
import com.jalvivan.detectivepainter.dragger.module.FragmentModule_ProvideActivityFactory;
import com.jalvivan.detectivepainter.ui.fragment.CourseFragment;
import com.jalvivan.detectivepainter.ui.fragment.HomeFragment;
import com.jalvivan.detectivepainter.ui.fragment.MineFragment;
import com.jalvivan.detectivepainter.ui.fragment.course.CourseArtFragment;
import com.jalvivan.detectivepainter.ui.fragment.course.CourseWordFragment;
import com.jalvivan.detectivepainter.ui.presenter.CourseArtPresenter;
import com.jalvivan.detectivepainter.ui.presenter.CoursePresenter;
import com.jalvivan.detectivepainter.ui.presenter.CourseWordPresenter;
import com.jalvivan.detectivepainter.ui.presenter.HomePresenter;
import com.jalvivan.detectivepainter.ui.presenter.MinePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Set once in initialize; DoubleCheck makes the factory's value be computed at most once for
   * this component.
   */
  private Provider<Activity> provideActivityProvider;

  private DaggerFragmentComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam) {
    initialize(fragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FragmentModule fragmentModuleParam, final AppComponent appComponentParam) {
    this.provideActivityProvider =
        DoubleCheck.provider(
            FragmentModule_ProvideActivityFactory.create(fragmentModuleParam));
  }

  /**
   * Repeated calls on one component return the same Activity.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(CourseFragment fragment) {
    injectCourseFragment(fragment);
  }

  @Override
  public void inject(CourseArtFragment fragment) {
    injectCourseArtFragment(fragment);
  }

  @Override
  public void inject(CourseWordFragment fragment) {
    injectCourseWordFragment(fragment);
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  /**
   * Helpers never reuse a presenter. Injecting the same fragment twice replaces its presenter with
   * a newly constructed one.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new HomePresenter());
    return instance;
  }

  private CourseFragment injectCourseFragment(CourseFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new CoursePresenter());
    return instance;
  }

  /**
   * The two course sub-fragments get distinct presenter classes, CourseArtPresenter and
   * CourseWordPresenter, separate from CoursePresenter used by CourseFragment.
   */
  private CourseArtFragment injectCourseArtFragment(CourseArtFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new CourseArtPresenter());
    return instance;
  }

  private CourseWordFragment injectCourseWordFragment(CourseWordFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new CourseWordPresenter());
    return instance;
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new MinePresenter());
    return instance;
  }

  /**
   * Same contract as the activity builder: setters reject null, and each build makes an
   * independent component.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FragmentComponent build() {
      // Throws an IllegalStateException naming the missing type if either setter was skipped.
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFragmentComponent(fragmentModule, appComponent);
    }
  }
}
