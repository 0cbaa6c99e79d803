package com.ixlevio.common.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities, oldest first. Base screens add themselves in onCreate and leave
 * in onDestroy; callers close screens by class, read the top, or close everything.
 */
public class AppManager {

    public static final AppManager instance = new AppManager();

    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public int getActivitySize() {
        return activityStack.size();
    }

    /** The activity on top, or null when none is open. */
    public Activity getTopActivity() {
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    /** The simple class name of the top activity, or "" when none is open. */
    public String getTopActivityString() {
        Activity top = getTopActivity();
        return top == null ? "" : top.getClass().getSimpleName();
    }

    /** The activity just below the top one, or null. */
    public Activity getLastOne() {
        int size = activityStack.size();
        return size < 2 ? null : activityStack.get(size - 2);
    }

    /** Whether the activity below the top one is the live room. */
    public boolean isLastOneIsLive() {
        Activity lastOne = getLastOne();
        return lastOne != null && "LifeLiveActivity".equals(lastOne.getClass().getSimpleName());
    }

    public boolean isHaveSomeActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    /** Removes the activity from the stack and finishes it if it is still running. */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /** Finishes every open activity of the class. */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass() == cls) {
                finishActivity(activity);
            }
        }
    }

    /** Keeps at most three screens of the class open: the oldest beyond that is finished. */
    public void finishActivityForMore3(Class<?> cls) {
        List<Activity> same = new ArrayList<>();
        for (Activity activity : activityStack) {
            if (activity.getClass() == cls) {
                same.add(activity);
            }
        }
        while (same.size() > 3) {
            finishActivity(same.remove(0));
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
        activityStack.clear();
    }
}
