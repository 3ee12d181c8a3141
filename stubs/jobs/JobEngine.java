// Stand-in for JobIntentService.CompatJobEngine.
package jobs;

public interface JobEngine {
    workitems.WorkItem dequeueWork();
}
