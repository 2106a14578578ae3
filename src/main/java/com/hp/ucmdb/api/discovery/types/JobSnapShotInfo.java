package com.hp.ucmdb.api.discovery.types;

import java.io.Serializable;

/**
 * The snapshot info of a job: its package, its name and the package's data
 * snapshot.
 */
public class JobSnapShotInfo implements Serializable {

	private final String packageName;

	private final String jobName;

	private final String packageDataSnapShot;

	public JobSnapShotInfo(String packageName, String jobName,
			String packageDataSnapShot) {
		this.packageName = packageName;
		this.jobName = jobName;
		this.packageDataSnapShot = packageDataSnapShot;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getJobName() {
		return jobName;
	}

	public String getPackageDataSnapShot() {
		return packageDataSnapShot;
	}
}
